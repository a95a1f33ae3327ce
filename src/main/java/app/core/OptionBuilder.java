/*
 * Builds an ItemListMessage by appending options, then returns the result of the content's build.
 */
package app.core;

public final class OptionBuilder extends MessageBuilder<ItemListMessage, OptionBuilder> {

  public OptionBuilder() {
    super(ItemListMessage.getDefaultInstance());
  }

  public final OptionBuilder addOption(Option value) {
    // Once built, copyOnWrite runs before the next change and the flag is cleared, so this copy
    // happens at most once per build.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    ItemListMessage.addOption(
        mContent,
        value.getValue()
    );
    return this;
  }

  public final ItemList build() {
    return mContent.build();
  }

}
