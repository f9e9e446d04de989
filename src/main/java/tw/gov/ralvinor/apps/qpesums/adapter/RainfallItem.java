/*
 * Holds a time, a rainfall value and a rainfall detail as package-private strings.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

class RainfallItem {
    String time, rainfall, RainfallDetail;
}
