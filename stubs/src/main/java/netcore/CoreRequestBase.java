package netcore;

/* Stand-in for the ad SDK's network request base class netcore.CoreRequestBase (ad SDKs are not served;
 * nothing is requested). */
public abstract class CoreRequestBase {
}
