/*
 * Event naming a source and holding a SectVo, of which it exposes only the code.
 */
package com.prisazo.event;

import com.dr.iptv.msg.vo.SectVo;

/**
 * 支持编辑VO事件
 */
public class EditSectVoEvent {
    private String mFrom;

    private SectVo mSectVo;

    public EditSectVoEvent(String from, SectVo sectVo) {
        mFrom = from;
        mSectVo = sectVo;
    }

    /**
     * Yields null when the event was built without a SectVo.
     */
    public String getCode() {
        if (mSectVo != null) {
            return mSectVo.getCode();
        } else {
            return null;
        }
    }

    public String getFrom() {
        return mFrom;
    }
}
