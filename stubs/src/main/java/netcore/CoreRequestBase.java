/* Stand-in for the ad SDK's network request base class netcore.CoreRequestBase (ad SDKs are not served;
 * nothing is requested). */
package netcore;

public abstract class CoreRequestBase {
}
