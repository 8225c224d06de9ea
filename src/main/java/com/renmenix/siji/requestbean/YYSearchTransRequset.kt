/*
 * Request aliased to XML element YYSearchTrans; both fields start empty.
 */
package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

@XStreamAlias("YYSearchTrans")
class YYSearchTransRequset:RequsetBean(){
    var str=""
    var usermob=""
}
