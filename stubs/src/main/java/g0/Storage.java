/* Stand-in for the DataRangers AppLog SDK's internal g0.Storage (analytics; nothing is collected or sent). */
package g0;

public class Storage {
}
