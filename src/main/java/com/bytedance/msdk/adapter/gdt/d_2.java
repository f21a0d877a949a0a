/*
 * Abstract n0.a_2 subclass that declares nothing of its own.
 */
package com.bytedance.msdk.adapter.gdt;

public abstract class d_2 extends n0.a_2 {
}
