/*
 * Task created for the validator's owner thread; the validator is kept in a field.
 */
package app.core;

public class OwnedTask extends BaseTask {
    public final Validator validator;
    public OwnedTask(Validator validator) {
        super(validator.ownerThread);
        this.validator = validator;
    }
}
