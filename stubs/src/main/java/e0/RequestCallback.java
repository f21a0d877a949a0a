/* Stand-in for the DataRangers AppLog SDK's internal e0.RequestCallback (analytics; nothing is collected or sent). */
package e0;

public interface RequestCallback {
}
