/*
 * Plain record for one camera row, holding its URL, location, direction values, visit count,
 * coordinates and favourite flag.
 */
package com.elrorio.edge;

class Camera {
  public int id = 0;
  public String cameraURL;
  public String location;
  public int north = 0;
  public int south = 0;
  public int east = 0;
  public int west = 0;
  public int other = 0;
  public int visitCount = 0;
  public double lat;
  public double lon;
  public boolean favourites = false;
}
