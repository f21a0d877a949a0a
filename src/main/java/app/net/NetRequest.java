/*
 * Concrete request type that adds nothing to CoreRequest except an AdapterAnnotation value list.
 */
package app.net;

import com.lorradex.annotation.AdapterAnnotation;

import netcore.CoreRequest;

@AdapterAnnotation(value={
    0,
    77,
    78,
    79,
    80,
    259,
    260,
    965,
    966,
})
public class NetRequest extends CoreRequest {

}
