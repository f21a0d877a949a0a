package g0;

/* Stand-in for the DataRangers AppLog SDK's internal g0.AppLifecycle (analytics; nothing is collected or sent). */
public class AppLifecycle {
}
