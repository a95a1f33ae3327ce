/*
 * Preset converter list set to mode 1, holding three converters in a fixed order.
 */
package app.core;

public class StandardConverterList extends ConverterList {
 public StandardConverterList() {
  setMode(1);
  add(new IntConverter(2));
  add(new DefaultConverter());
  add(new IntConverter(1));
 }
}
