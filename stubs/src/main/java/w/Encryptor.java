package w;

/* Stand-in for the DataRangers AppLog SDK's internal w.Encryptor (analytics; nothing is collected or sent). */
public interface Encryptor {
}
