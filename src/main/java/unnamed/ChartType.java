/*
 * Chooses how DisplayUtils.TrafficChart groups its bars; the chat's settings sheet passes TOTAL.
 */
package unnamed;

/** The traffic chart's kinds: stacked bars per peer or per packet type, or plain total bars. */
public enum ChartType {
    PEERS,
    PACKET_TYPES,
    TOTAL
}
