package com.lorradex.pip;

public interface PipController {
}
