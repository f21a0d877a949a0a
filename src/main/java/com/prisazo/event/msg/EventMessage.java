package com.prisazo.event.msg;

import java.io.Serializable;

public class EventMessage implements Serializable {
}
