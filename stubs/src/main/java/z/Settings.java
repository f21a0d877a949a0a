package z;

/* Stand-in for the DataRangers AppLog SDK's internal z.Settings (analytics; nothing is collected or sent). */
public class Settings {
}
