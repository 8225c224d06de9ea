package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetProvince, sent by ZhaoCheMapper.GetProvince. Carries only the base fields.
 */
@XStreamAlias("GetProvince")
class GetProvinceRequest : RequsetBean()
