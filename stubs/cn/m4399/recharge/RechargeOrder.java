// Stand-in for the 4399 SDK.
package cn.m4399.recharge;

public class RechargeOrder {
}
