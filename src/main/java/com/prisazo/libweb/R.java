package com.prisazo.libweb;

public final class R {

    private R() {
        super();
    }

    public static final class raw {

        private raw() {
            super();
        }

        public static final int test = 0x7f110008;
    }
}
