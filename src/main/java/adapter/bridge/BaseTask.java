/*
 * Empty shared base that the banner, init, native and reward tasks extend.
 */
package adapter.bridge;

import bridge.BaseAdapterTask;

public abstract class BaseTask extends BaseAdapterTask {

}
