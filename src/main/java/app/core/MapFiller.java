/*
 * Puts four int values into a raw HashMap under keys the caller supplies, boxing each int as an
 * Integer. The puts run in order, so if two keys are equal the later value wins.
 */
package app.core;

import java.util.HashMap;

public final class MapFiller {

    public static void fill(int exit,
                            HashMap map,
                            String scapeInExit,
                            int seats,
                            String freeMapRequiredSeats,
                            int money,
                            String freeMapRequiredMoney,
                            int linkRequiredseats,
                            String removeLinkRequiredseats) {
        map.put(scapeInExit, exit);
        map.put(freeMapRequiredSeats, seats);
        map.put(freeMapRequiredMoney, money);
        map.put(removeLinkRequiredseats, linkRequiredseats);
    }
}
