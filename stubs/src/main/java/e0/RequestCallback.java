package e0;

/* Stand-in for the DataRangers AppLog SDK's internal e0.RequestCallback (analytics; nothing is collected or sent). */
public interface RequestCallback {
}
