// Stand-in for the com.quicksdk host framework's game role; the plug-in only passes it on.
package com.quicksdk.entity;

public class GameRoleInfo {
}
