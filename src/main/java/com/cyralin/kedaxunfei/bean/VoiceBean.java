/*
 * Holds one dictation result piece, nested as a list of words, each with a list of candidates.
 * VoiceRecognizer walks ws, then each cw, and appends every w, and uses ls to decide whether the
 * piece completes the utterance. All fields are boxed types, so keys absent from the JSON stay
 * null rather than taking primitive defaults.
 */
package com.cyralin.kedaxunfei.bean;

import java.util.List;

/**
 * 听写结果，字段名与结果 JSON 的键一致，由 Gson 按名解析
 */
public class VoiceBean {
    private Integer bg;
    private Integer ed;
    /**
     * Read by VoiceRecognizer as the last-piece flag; true triggers delivery of the joined text
     * and clears its buffer.
     */
    private Boolean ls;
    private Integer sn;
    private List<WsBean> ws;

    public Integer getBg() {
        return bg;
    }

    public Integer getEd() {
        return ed;
    }

    public Boolean getLs() {
        return ls;
    }

    public Integer getSn() {
        return sn;
    }

    public List<WsBean> getWs() {
        return ws;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }

    public void setEd(Integer ed) {
        this.ed = ed;
    }

    public void setLs(Boolean ls) {
        this.ls = ls;
    }

    public void setSn(Integer sn) {
        this.sn = sn;
    }

    public void setWs(List<WsBean> ws) {
        this.ws = ws;
    }


    public static class WsBean {
        private Integer bg;
        private List<CwBean> cw;

        public Integer getBg() {
            return bg;
        }

        public List<CwBean> getCw() {
            return cw;
        }

        public void setBg(Integer bg) {
            this.bg = bg;
        }

        public void setCw(List<CwBean> cw) {
            this.cw = cw;
        }


        public static class CwBean {
            private Double sc;
            /**
             * The text appended to the running result for each candidate.
             */
            private String w;

            public Double getSc() {
                return sc;
            }

            public String getW() {
                return w;
            }

            public void setSc(Double sc) {
                this.sc = sc;
            }

            public void setW(String w) {
                this.w = w;
            }
        }
    }
}
