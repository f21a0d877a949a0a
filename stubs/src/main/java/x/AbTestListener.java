/* Stand-in for the DataRangers AppLog SDK's internal x.AbTestListener (analytics; nothing is collected or sent). */
package x;

public interface AbTestListener {
}
