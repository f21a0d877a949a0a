package d0;

/* Stand-in for the DataRangers AppLog SDK's internal d0.NetworkClient (analytics; nothing is collected or sent). */
public class NetworkClient {
}
