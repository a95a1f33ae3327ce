package o;

import androidx.lifecycle.ViewModel;

/**
 * A ViewModel without state or behaviour of its own.
 */
public class EmptyViewModel extends ViewModel {

    /**
     * Default constructor.
     */
    public EmptyViewModel() {
        super();
    }
}
