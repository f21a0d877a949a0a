/* Stand-in for the ad SDK's network request base class netcore.CoreRequest (ad SDKs are not served;
 * nothing is requested). */
package netcore;

public class CoreRequest {
}
