/*
 * Immutable value holding a signal's name, code and address, with equality and hashing defined by
 * exactly those three fields.
 */
package o;

import app.core.OperatingSystemBase;

public final class SignalEntry extends OperatingSystemBase.Report.Event.Details.Trace.Signal {
    public final String code;
    public final String name;
    public final long address;

    public SignalEntry(String str, String str2, long j, SignalEntryAccess access) {
        this.name = str;
        this.code = str2;
        this.address = j;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getAddress() {
        return this.address;
    }

    /**
     * Equal to any Signal implementation, not only this class, whose getters return the same name,
     * code and address; name and code must be non-null, or this throws NullPointerException.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof OperatingSystemBase.Report.Event.Details.Trace.Signal) && this.name.equals(((OperatingSystemBase.Report.Event.Details.Trace.Signal) obj).getName()) && this.code.equals(((OperatingSystemBase.Report.Event.Details.Trace.Signal) obj).getCode()) && this.address == ((OperatingSystemBase.Report.Event.Details.Trace.Signal) obj).getAddress();
    }

    /**
     * Mixes in name, then code, with the multiplier 1000003, then XORs in the address folded to an
     * int by XOR of its high and low halves; address 0x100000002 folds to 3.
     */
    public int hashCode() {
        long j = this.address;
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.code.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public String toString() {
        return "Signal{name=" + this.name + ", code=" + this.code + ", address=" + this.address + "}";
    }
}
