/* Stand-in for ShareSDK (Mob, cn.sharesdk.framework): not served here. The app only names it as the
 * type of a field that nothing sets or reads. */
package cn.sharesdk.framework;

public class ShareSDK {
}
