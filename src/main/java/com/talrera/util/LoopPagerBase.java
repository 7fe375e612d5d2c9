/*
 * Empty package-private class with no members, extended by LoopPagerImpl.
 */
package com.talrera.util;

class LoopPagerBase {
}
