/*
 * Holds two int bit sets that can be cleared one at a time and read together as their union.
 */
package app.core;

public class ChangeFlags
{
    public int primaryFlags;
    public int secondaryFlags;
    
    public void reset(final int n) {
        // Only a value of 1 clears primaryFlags; any other value clears secondaryFlags.
        if (n == 1) {
            this.primaryFlags = 0;
        }
        else {
            this.secondaryFlags = 0;
        }
    }
    
    public int combined() {
        return this.secondaryFlags | this.primaryFlags;
    }
}
