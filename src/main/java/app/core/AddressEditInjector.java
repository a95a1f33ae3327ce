package app.core;

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity;

/**
 * Entry point that supplies AddressEditActivity's dependencies; implementations perform the
 * injection.
 */
public interface AddressEditInjector {
    /**
     * Метод для внедрения зависимостей в активити {@link AddressEditActivity}.
     *
     * @param addressEditActivity - {@link AddressEditActivity}
     */
    void inject(AddressEditActivity addressEditActivity);
}
