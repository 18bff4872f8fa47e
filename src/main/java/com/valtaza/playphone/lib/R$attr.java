/*
 * Empty class under the attr resource group name; holds no members.
 */
package com.valtaza.playphone.lib;

public final class R$attr {}
