package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetCSLink, sent by UserMapper.GetCSLink. Carries only the base fields.
 */
@XStreamAlias("GetCSLink")
class GetCSLinkRequset : RequsetBean()
