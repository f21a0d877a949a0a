/* Stand-in for the DataRangers AppLog SDK's internal x.AbTestConfig (analytics; nothing is collected or sent). */
package x;

public class AbTestConfig {
}
