/*
 * Empty package-private subclass of LoopPagerBase that adds no members.
 */
package com.talrera.util;

class LoopPagerImpl extends LoopPagerBase {
}
