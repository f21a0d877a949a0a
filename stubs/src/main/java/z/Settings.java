/* Stand-in for the DataRangers AppLog SDK's internal z.Settings (analytics; nothing is collected or sent). */
package z;

public class Settings {
}
