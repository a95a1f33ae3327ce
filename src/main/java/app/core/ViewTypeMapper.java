package app.core;

/** Where a flag id (1-based, as FlagUtils gives them) sits in a flag mask: its bit index. */
public final class ViewTypeMapper {
    private ViewTypeMapper() {
    }

    public static int indexOf(int flag) {
        return flag - 1;
    }
}
