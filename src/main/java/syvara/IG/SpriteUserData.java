/*
 * Holds a level number and a locked flag; new instances start at level 0, locked.
 */
package syvara.IG;

public class SpriteUserData {
	public SpriteUserData(){
		iLevel = 0;
		bLocked = true ;
	}
	public int iLevel;
	public Boolean bLocked;
}
