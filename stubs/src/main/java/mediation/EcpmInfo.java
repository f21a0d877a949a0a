// Stand-in for the GroMore mediation API of the Pangle (CSJ) ad SDK (the eCPM of a shown ad), which
// no registry serves.
package mediation;

public interface EcpmInfo {
    String getEcpm();

    String getSdkName();

    String getSlotId();
}
