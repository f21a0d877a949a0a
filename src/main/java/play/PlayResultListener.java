package play;

import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;

/**
 * Result of a play lookup; a failure comes as (null, null, position).
 */
public interface PlayResultListener {
    void onPlayResult(PlayResVo playResVo, ResVo resVo, int position);
}
