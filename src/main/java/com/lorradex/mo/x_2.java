package com.lorradex.mo;

public interface x_2 {
}
