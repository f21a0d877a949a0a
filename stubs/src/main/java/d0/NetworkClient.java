/* Stand-in for the DataRangers AppLog SDK's internal d0.NetworkClient (analytics; nothing is collected or sent). */
package d0;

public class NetworkClient {
}
