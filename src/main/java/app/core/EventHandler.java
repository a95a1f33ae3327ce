/*
 * Callback contract whose one method receives a ShopDepartmentFragment to act on.
 */
package app.core;

public interface EventHandler {
    void handle(ShopDepartmentFragment shopDepartmentFragment);
}
