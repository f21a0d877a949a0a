// Stand-in for a class of the Pangle (CSJ) ad SDK under an obfuscated package name; no registry
// serves it.
// The mediation manager of a native ad.
package k1;

public interface e_2 {
}
