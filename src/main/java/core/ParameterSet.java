/*
 * Class with two constructor signatures, one taking nine values and one taking five; instances
 * expose no fields or methods.
 */
package core;

public class ParameterSet {
    public ParameterSet(String name, String value, String color, String hint, String image, String video, boolean inStock, int forSale, int count) {
    }

    public ParameterSet(String type, String id, String name, String description, boolean isDefault) {
    }
}
