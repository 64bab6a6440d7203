// Stand-in for the 4399 SDK: init keeps the
// current config and the recharge listener, destroy drops them. It starts no recharge.
package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

  private static final SingleOperateCenter instance = new SingleOperateCenter();

  public OperateCenterConfig config;
  public SingleRechargeListener rechargeListener;

  public static SingleOperateCenter getInstance() {
    return instance;
  }

  public void init(Context context, SingleRechargeListener listener) {
    config = OperateCenterConfig.current;
    rechargeListener = listener;
  }

  public void destroy() {
    config = null;
    rechargeListener = null;
  }

  public interface SingleRechargeListener {

    void onRechargeFinished(boolean isConsumed, String msg);

    boolean notifyDeliverGoods(boolean succeed, RechargeOrder order);
  }
}
