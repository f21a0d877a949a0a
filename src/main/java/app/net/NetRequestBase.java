/*
 * Abstract, empty subclass of CoreRequestBase that carries an AdapterAnnotation value list like
 * NetRequest's.
 */
package app.net;

import com.lorradex.annotation.AdapterAnnotation;

import netcore.CoreRequestBase;

@AdapterAnnotation(value={
    0,
    77,
    78,
    79,
    80,
    259,
    260,
    965,
    1121,
})
public abstract class NetRequestBase extends CoreRequestBase {

}
