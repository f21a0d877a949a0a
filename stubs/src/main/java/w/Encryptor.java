/* Stand-in for the DataRangers AppLog SDK's internal w.Encryptor (analytics; nothing is collected or sent). */
package w;

public interface Encryptor {
}
