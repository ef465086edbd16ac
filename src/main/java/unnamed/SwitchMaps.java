/*
 * Maps each ChartType ordinal to a switch case number. Constants not listed keep 0, which selects
 * the default case.
 */
package unnamed;

/** The switch maps javac makes for a switch over an enum: case number by ordinal. */
public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$iu1 = new int[ChartType.values().length];

    static {
        $SwitchMap$unnamed$iu1[ChartType.PEERS.ordinal()] = 1;
        $SwitchMap$unnamed$iu1[ChartType.PACKET_TYPES.ordinal()] = 2;
        $SwitchMap$unnamed$iu1[ChartType.TOTAL.ordinal()] = 3;
    }
}
