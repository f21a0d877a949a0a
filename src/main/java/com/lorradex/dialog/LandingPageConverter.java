package com.lorradex.dialog;

public interface LandingPageConverter {
}
