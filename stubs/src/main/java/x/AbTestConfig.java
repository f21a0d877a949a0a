package x;

/* Stand-in for the DataRangers AppLog SDK's internal x.AbTestConfig (analytics; nothing is collected or sent). */
public class AbTestConfig {
}
