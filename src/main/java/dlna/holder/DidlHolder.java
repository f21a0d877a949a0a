/*
 * Wraps Cling DIDL content in a public field that callers can replace.
 */
package dlna.holder;

import org.fourthline.cling.support.model.DIDLContent;

public class DidlHolder {
    public DIDLContent didlContent;

}
