package com.prisazo.event.play;

public class PlayModelEvent {
}
